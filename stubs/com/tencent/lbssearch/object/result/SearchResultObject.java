// Stand-in for the Tencent lbssearch SDK (ships only inside the map SDK, which cannot run here): a place-search result.
package com.tencent.lbssearch.object.result;

public class SearchResultObject {
    public static class SearchResultData {
        public String title;
    }
}
