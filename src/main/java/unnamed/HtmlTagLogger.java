/*
 * A tag handler for Html.fromHtml that only logs each unhandled tag, whether it opens (1) or
 * closes (0), and the output length, without changing the text.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class HtmlTagLogger implements Html.TagHandler {
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        Logger.error("---------HtmlTagHandler:opening"+ (opening?"1":"0") + tag + "output:" +  output.length());
    }
}
