/*
 * Immutable carrier for one notification title, which AlarmPushReceiver posts on EventBus when a
 * notification is opened.
 */
package com.altetro.ruixing.bean;

/**
 * 推送的报警通知，message 为通知标题（报警分类）
 */
public class MessageJpush {
    private final String message;

    public MessageJpush(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
