// Plain stand-in for Umeng push: a received message.
package com.umeng.message.entity;

public class UMessage {
    public String title;
    public String text;
}
