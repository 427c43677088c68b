package com.zalmetor.app.bean;

import java.io.Serializable;
import java.util.Objects;

/** A past search term; equal by content, so the history holds each term once. */
public class SearchHistoryBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SearchHistoryBean && Objects.equals(content, ((SearchHistoryBean) o).content);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(content);
    }
}
