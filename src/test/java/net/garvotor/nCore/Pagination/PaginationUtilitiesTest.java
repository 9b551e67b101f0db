/*
 * Checks that generatePages splits a list in order into pages of the given size, the last one
 * short, and gives no pages for an empty list.
 */
package net.garvotor.nCore.Pagination;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class PaginationUtilitiesTest {

    @Test
    void splitsIntoFullPagesAndAShortLastOne() {
        ArrayList<Integer> items = new ArrayList<>(List.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 10));
        PaginationUtilities.GeneratePagesResult<Integer> result = PaginationUtilities.generatePages(items, 4);
        // Ten items at four a page: 4, 4 and 2.
        assertEquals(3, result.getPageCount());
        assertEquals(List.of(List.of(1, 2, 3, 4), List.of(5, 6, 7, 8), List.of(9, 10)), result.getPaginatedList());

        assertEquals(0, PaginationUtilities.generatePages(new ArrayList<>(), 4).getPageCount());
    }

}
