/*
 * Pins down colour-code translation, in-order placeholder replacement and title casing in
 * MessageUtils, edge cases included.
 */
package net.garvotor.nCore.Messages;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MessageUtilsTest {

    @Test
    void applyFormattingTurnsListedLowercaseCodesOnly() {
        // Uppercase &A is left as typed.
        assertEquals("\u00a7aGreen \u00a7lbold\u00a70 &A", MessageUtils.applyFormatting("&aGreen &lbold&0 &A"));
    }

    @Test
    void replacePlaceholdersReplacesInOrderOnTheRunningResult() {
        String[] placeholders = {"{a}", "{b}"};
        // {a} first becomes {b}, then both {b} become x; the third value goes unused.
        assertEquals("x x", MessageUtils.replacePlaceholders("{a} {b}", placeholders, new String[] {"{b}", "x", "unused"}));
        // Fewer values than placeholders run past the end of the array.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> MessageUtils.replacePlaceholders("{a}", placeholders, new String[] {"x"}));
    }

    @Test
    void titleizeCapitalisesEachWordAndKeepsTheRest() {
        assertEquals("Hello WORLD  Again", MessageUtils.titleize("hello wORLD  again"));
        assertThrows(NullPointerException.class, () -> MessageUtils.titleize(null));
    }

}
