/*
 * Holds a notification's title, message and images text, filled either through the three-argument
 * constructor or through the empty constructor and setters.
 */
package com.ng.ng_tournament.model;

public class NotificationModel {
    String title;
    String message;
    /**
     * A single String rather than a list, and it reads null until it is set.
     */
    String images;

    public NotificationModel() {
    }

    public NotificationModel(String title, String message, String images) {
        this.title = title;
        this.message = message;
        this.images = images;
    }

    public String getImages() {
        return images;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
