/*
 * Holds one customer review: the writer's nickname, the score, the text and the time it was added,
 * all as strings.
 */
package com.telvivik.common.bean;

/**
 * A customer's review of the shop.
 */
public class EvaluateBean {
    private String nickname;
    private String point;
    private String content;
    private String addtime;

    public String getNickname() {
        return nickname;
    }

    public String getPoint() {
        return point;
    }

    public String getContent() {
        return content;
    }

    public String getAddtime() {
        return addtime;
    }
}
