/*
 * Converts ampersand colour and style codes in chat text into Bungee chat colour codes,
 * substitutes placeholder tokens with values, and capitalises the first letter of each word. The
 * three static methods are independent and share no state, so callers may chain them in any order.
 */
package net.garvotor.nCore.Messages;

import java.util.Objects;

import net.md_5.bungee.api.ChatColor;

public class MessageUtils {

    /**
     * Each lowercase code &0 to &9, &a to &f, &k to &o and &r is replaced by its ChatColor string,
     * so "&aHi" becomes the green code followed by "Hi". Uppercase codes such as "&A" are left
     * untouched, and a null input throws a NullPointerException.
     */
    public static String applyFormatting(String input) {
        input = input.replaceAll("&a", ChatColor.getByChar('a')+"");
        input = input.replaceAll("&b", ChatColor.getByChar('b')+"");
        input = input.replaceAll("&c", ChatColor.getByChar('c')+"");
        input = input.replaceAll("&d", ChatColor.getByChar('d')+"");
        input = input.replaceAll("&e", ChatColor.getByChar('e')+"");
        input = input.replaceAll("&f", ChatColor.getByChar('f')+"");
        input = input.replaceAll("&1", ChatColor.getByChar('1')+"");
        input = input.replaceAll("&2", ChatColor.getByChar('2')+"");
        input = input.replaceAll("&3", ChatColor.getByChar('3')+"");
        input = input.replaceAll("&4", ChatColor.getByChar('4')+"");
        input = input.replaceAll("&5", ChatColor.getByChar('5')+"");
        input = input.replaceAll("&6", ChatColor.getByChar('6')+"");
        input = input.replaceAll("&7", ChatColor.getByChar('7')+"");
        input = input.replaceAll("&8", ChatColor.getByChar('8')+"");
        input = input.replaceAll("&9", ChatColor.getByChar('9')+"");
        input = input.replaceAll("&0", ChatColor.getByChar('0')+"");
        input = input.replaceAll("&k", ChatColor.getByChar('k')+"");
        input = input.replaceAll("&l", ChatColor.getByChar('l')+"");
        input = input.replaceAll("&o", ChatColor.getByChar('o')+"");
        input = input.replaceAll("&m", ChatColor.getByChar('m')+"");
        input = input.replaceAll("&n", ChatColor.getByChar('n')+"");
        input = input.replaceAll("&r", ChatColor.getByChar('r')+"");

        return input;
    }

    /**
     * Pairs are applied in array order with literal matching, so a value inserted earlier is
     * itself rewritten if it contains a later placeholder. If values is shorter than placeholders,
     * the loop throws ArrayIndexOutOfBoundsException, and extra values are ignored.
     */
    public static String replacePlaceholders(String input, String[] placeholders, String[] values) {
        for (int i = 0; i < placeholders.length; i++) {
            input = input.replace(placeholders[i], values[i]);
        }

        return input;
    }

    public static String titleize(String input) {
        Objects.requireNonNull(input, "The input parameter may not be null.");

        StringBuilder output = new StringBuilder(input.length());

        // Starting as true makes the first character title-cased.
        boolean lastCharacterWasWhitespace = true;

        for (char currentCharacter : input.toCharArray()) {
            if(lastCharacterWasWhitespace) {
                // Only word starts change, and the rest keep their case, so "hELLO  world" becomes
                // "HELLO  World".
                output.append(Character.toTitleCase(currentCharacter));
            }else {
                output.append(currentCharacter);
            }
            lastCharacterWasWhitespace = Character.isWhitespace(currentCharacter);
        }

        return output.toString();
    }

}
