package okio;

import unnamed.cqa;
import unnamed.ddk;
import unnamed.dzf;

@cqa(a = 2, b = {1, 1, 16}, c = {1, 0, 3}, d = "", e = {"gzip", "Lokio/GzipSink;", "Lokio/Sink;", "okio"})
public final class _GzipSinkExtensions {
    @dzf
    public static final GzipSink gzip(@dzf Sink $this$gzip) {
        ddk.f($this$gzip, "$this$gzip");
        return new GzipSink($this$gzip);
    }
}
