// Stand-in for Kalle 0.1.x (com.yanzhenjie.kalle.Params), which no registry serves here.
package com.yanzhenjie.kalle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Request parameters: text fields and files. With a file they are sent as multipart/form-data,
 * otherwise as a url-encoded form.
 */
public final class Params {
    private final List<String> keys;
    private final List<Object> values;

    private Params(Builder builder) {
        keys = builder.keys;
        values = builder.values;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public RequestBody toRequestBody() {
        boolean hasFile = false;
        for (Object value : values) {
            hasFile |= value instanceof File;
        }
        if (!hasFile) {
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < keys.size(); i++) {
                form.add(keys.get(i), String.valueOf(values.get(i)));
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < keys.size(); i++) {
            Object value = values.get(i);
            if (value instanceof File) {
                File file = (File) value;
                multipart.addFormDataPart(keys.get(i), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            } else {
                multipart.addFormDataPart(keys.get(i), String.valueOf(value));
            }
        }
        return multipart.build();
    }

    public static final class Builder {
        private final List<String> keys = new ArrayList<>();
        private final List<Object> values = new ArrayList<>();

        private Builder() {
        }

        public Builder add(String key, String value) {
            keys.add(key);
            values.add(value);
            return this;
        }

        public Builder file(String key, File file) {
            keys.add(key);
            values.add(file);
            return this;
        }

        public Params build() {
            return new Params(this);
        }
    }
}
