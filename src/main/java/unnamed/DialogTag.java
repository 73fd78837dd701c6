package unnamed;

import java.io.Serializable;

/**
 * Names one showing of a guarded dialog: the dialog kind (1 update, 2 activity, 5 one-time guide)
 * and a random id for this showing. It travels in the "action_dialog_dismiss" broadcast.
 */
public class DialogTag implements Serializable {

    private final int id;
    private final String uuid;

    public DialogTag(int id, String uuid) {
        this.id = id;
        this.uuid = uuid;
    }

    public int getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }
}
