/*
 * Serializable holder of four Strings, title, content, author and date, each with a getter and a
 * setter that stores its argument unchanged.
 */
package ct.bestone.fb.model;

import java.io.Serializable;

public final class Schedule implements Serializable {
    private String title;
    private String content;
    private String author;
    /**
     * date is plain text, so no date format is enforced and sorting by it compares strings.
     */
    private String date;

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String v) {
        this.title = v;
    }

    public final String getContent() {
        return content;
    }

    public final void setContent(String v) {
        this.content = v;
    }

    public final String getAuthor() {
        return author;
    }

    public final void setAuthor(String v) {
        this.author = v;
    }

    public final String getDate() {
        return date;
    }

    public final void setDate(String v) {
        this.date = v;
    }
}
