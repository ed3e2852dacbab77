package ct.bestone.fb.model;

import java.io.Serializable;
import java.util.List;

/**
 * The new-notice check: the question and rights reply flags, whether news came (issNew) and the
 * notices. items is a raw List, so element types are unchecked.
 */
public final class Group implements Serializable {
    private String quizlawReply;
    private String rightsInforReply;
    private String issNew;
    private List items;

    public final String getQuizlawReply() {
        return quizlawReply;
    }

    public final void setQuizlawReply(String v) {
        this.quizlawReply = v;
    }

    /**
     * The list is stored by reference, so later changes the caller makes show through getItems.
     */
    public final void setItems(List v) {
        this.items = v;
    }

    public final String getRightsInforReply() {
        return rightsInforReply;
    }

    public final void setRightsInforReply(String v) {
        this.rightsInforReply = v;
    }

    public final String getIssNew() {
        return issNew;
    }

    public final void setIssNew(String v) {
        this.issNew = v;
    }

    public final List getItems() {
        return items;
    }
}
