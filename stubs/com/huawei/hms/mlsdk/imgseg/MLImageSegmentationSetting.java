// Stands in for Huawei ML Kit's MLImageSegmentationSetting and its Factory.
package com.huawei.hms.mlsdk.imgseg;

/**
 * The Factory setters ignore their values here, unlike ML Kit, where they configure the analyzer.
 */
public class MLImageSegmentationSetting {
    public static class Factory {
        public Factory setExact(boolean exact) {
            return this;
        }

        public Factory setAnalyzerType(int type) {
            return this;
        }

        public Factory setScene(int scene) {
            return this;
        }

        public MLImageSegmentationSetting create() {
            return new MLImageSegmentationSetting();
        }
    }
}
