/*
 * Read from getGoodsComment. total counts all reviews, while comment_list holds only the current
 * page, so total can exceed the list size. Comparing the number loaded so far with total tells
 * whether more pages remain.
 */
package com.lormevan.client.bean;

import java.util.List;

/**
 * Page of the reviews of a goods item, with their total.
 */
public class GoodsCommentBen {
    private int total;
    private List<CommentListBean> comment_list;

    public int getTotal() {
        return total;
    }

    public List<CommentListBean> getComment_list() {
        return comment_list;
    }

    public static class CommentListBean {
        private String realname;
        private String servicepic;
        /**
         * star is a whole number and reads as 0 when absent. synthesis_score is text and stays
         * null when absent.
         */
        private int star;
        private String synthesis_score;
        private String content;
        private String inputtime;
        /**
         * Null when the key is absent, not just empty; check before iterating.
         */
        private List<String> star_tag;

        public String getRealname() {
            return realname;
        }

        public String getServicepic() {
            return servicepic;
        }

        public int getStar() {
            return star;
        }

        public String getSynthesis_score() {
            return synthesis_score;
        }

        public String getContent() {
            return content;
        }

        public String getInputtime() {
            return inputtime;
        }

        public List<String> getStar_tag() {
            return star_tag;
        }
    }
}
