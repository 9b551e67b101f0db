// Stand-in for the server's API (see README.md): a sender keeps and prints the chat lines it is sent.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

    private final String name;
    /**
     * Kept only by this stub, for tests to read back.
     */
    private final List<String> messages = new ArrayList<>();

    public CommandSender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[to " + name + "] " + message);
    }

    public List<String> getMessages() {
        return messages;
    }

}
