package ct.bestone.fb.model;

import java.io.Serializable;
import java.util.List;

/**
 * Named group of items. items is a raw List, so element types are unchecked.
 */
public final class Group implements Serializable {
    private String name;
    private String code;
    private String remark;
    private List items;

    public final String getName() {
        return name;
    }

    public final void setName(String v) {
        this.name = v;
    }

    /**
     * The list is stored by reference, so later changes the caller makes show through getItems.
     */
    public final void setItems(List v) {
        this.items = v;
    }

    public final String getCode() {
        return code;
    }

    public final void setCode(String v) {
        this.code = v;
    }

    public final String getRemark() {
        return remark;
    }

    public final void setRemark(String v) {
        this.remark = v;
    }

    public final List getItems() {
        return items;
    }
}
