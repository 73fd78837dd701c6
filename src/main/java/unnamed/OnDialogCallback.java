package unnamed;

public interface OnDialogCallback {
    void onDialog(CommonDialog commonDialog);
}
