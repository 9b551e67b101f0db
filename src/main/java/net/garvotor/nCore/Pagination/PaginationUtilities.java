/*
 * Splits a list into fixed-size pages and wraps them, with their count, in a small result object.
 */
package net.garvotor.nCore.Pagination;

import java.util.ArrayList;

public class PaginationUtilities {

    public static <T> GeneratePagesResult<T> generatePages(ArrayList<T> fullList, int itemCountPerPage) {
        ArrayList<ArrayList<T>> paginatedList = new ArrayList<>();

        // Rounds the page count up so a partial last page is kept: 7 items at 3 per page give 3
        // pages, and an empty list gives none.
        int neededPages = (int) Math.ceil((double) fullList.size() / itemCountPerPage);

        for (int i = 0; i < neededPages; i++) {
            int startIndex = i * itemCountPerPage;
            int endIndex = startIndex + itemCountPerPage;
            // Clamps the last page to the list end: for 7 items the third page spans indexes 6 to
            // 7.
            if (endIndex > fullList.size()) {
                endIndex = fullList.size();
            }
            // Copying the subList gives each page its own list, independent of later changes to
            // fullList.
            ArrayList<T> page = new ArrayList<>(fullList.subList(startIndex, endIndex));
            paginatedList.add(page);
        }

        return new GeneratePagesResult<>(paginatedList);
    }

    public static class GeneratePagesResult<T> {
        private ArrayList<ArrayList<T>> paginatedList;
        private int pageCount;

        public GeneratePagesResult(ArrayList<ArrayList<T>> paginatedList) {
            this.paginatedList = paginatedList;
            // The count is captured once, so editing the list returned by getPaginatedList does
            // not update it.
            this.pageCount = paginatedList.size();
        }

        public int getPageCount() {
            return pageCount;
        }

        public ArrayList<ArrayList<T>> getPaginatedList() {
            return paginatedList;
        }
    }

}
