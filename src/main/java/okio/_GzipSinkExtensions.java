/*
 * Wraps any Sink in an okio GzipSink, so bytes written through it are gzip-compressed before they
 * reach the wrapped sink; a null receiver is rejected first.
 */
package okio;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Metadata(k = 2, mv = {1, 1, 16}, bv = {1, 0, 3}, d1 = "", d2 = {"gzip", "Lokio/GzipSink;", "Lokio/Sink;", "okio"})
public final class _GzipSinkExtensions {
    @NotNull
    public static final GzipSink gzip(@NotNull Sink $this$gzip) {
        Intrinsics.checkParameterIsNotNull($this$gzip, "$this$gzip");
        return new GzipSink($this$gzip);
    }
}
