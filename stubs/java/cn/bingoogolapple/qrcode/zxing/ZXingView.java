// Stand-in for BGAQRCode 1.3.x (cn.bingoogolapple.qrcode), which no registry serves here.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * The QRCodeView that decodes with ZXing.
 */
public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZXingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected String processBitmapData(String picturePath) {
        return QRCodeDecoder.syncDecodeQRCode(picturePath);
    }
}
