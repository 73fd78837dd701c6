// Stand-in for citypicker (com.lljjcoder), which no registry serves here.
package com.lljjcoder.citywheel;

/**
 * Settings of the city picker.
 */
public class CityConfig {
    private final String title;

    private CityConfig(Builder builder) {
        this.title = builder.title;
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {
        private String title = "选择地区";

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
