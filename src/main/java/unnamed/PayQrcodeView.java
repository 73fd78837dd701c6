package unnamed;

/**
 * One callback: the pay QR code content, shown once it is created.
 */
public interface PayQrcodeView extends View2 {
    public void showPayQrcode(String content);
}
