/*
 * Gson reads this element from the getDetailComments page; it holds four text fields with getters
 * only.
 */
package com.lormevan.client.bean;

/**
 * Comment of an article.
 */
public class CommentBean {
    private String userAvatar;
    private String username;
    private String createTime;
    private String commentText;

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Kept exactly as the server formats it; no date parsing happens here.
     */
    public String getCreateTime() {
        return createTime;
    }

    public String getCommentText() {
        return commentText;
    }
}
