package unnamed;

/**
 * One callback: the pay QR code content, shown once it is created.
 */
public interface PayQrcodeView extends MvpView {
    public void showPayQrcode(String content);
}
