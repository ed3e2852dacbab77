package ct.bestone.fb.model;

import java.io.Serializable;

/**
 * Serializable book record. Text fields are stored as given, with no checks.
 */
public final class Book implements Serializable {
    private String title;
    private String author;
    private String publisher;
    private String isbn;
    private String edition;
    private String language;
    private String genre;
    private String summary;
    private int copies;

    public final String getTitle() {
        return title;
    }

    /**
     * copies is a primitive int that reads 0 until set and accepts negative values.
     */
    public final void setCopies(int v) {
        this.copies = v;
    }

    public final void setTitle(String v) {
        this.title = v;
    }

    public final String getAuthor() {
        return author;
    }

    public final void setAuthor(String v) {
        this.author = v;
    }

    public final String getPublisher() {
        return publisher;
    }

    public final void setPublisher(String v) {
        this.publisher = v;
    }

    public final String getIsbn() {
        return isbn;
    }

    /**
     * isbn is text, so hyphens and a trailing X are kept. No checksum is verified.
     */
    public final void setIsbn(String v) {
        this.isbn = v;
    }

    public final String getEdition() {
        return edition;
    }

    public final void setEdition(String v) {
        this.edition = v;
    }

    public final String getLanguage() {
        return language;
    }

    public final void setLanguage(String v) {
        this.language = v;
    }

    public final String getGenre() {
        return genre;
    }

    public final void setGenre(String v) {
        this.genre = v;
    }

    public final int getCopies() {
        return copies;
    }

    public final void setSummary(String v) {
        this.summary = v;
    }

    public final String getSummary() {
        return summary;
    }
}
