// Stands in for Huawei ML Kit's MLAnalyzerFactory (segmentation service not rebuilt).
package com.huawei.hms.mlsdk;

import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;

public class MLAnalyzerFactory {
    private static final MLAnalyzerFactory instance = new MLAnalyzerFactory();

    public static MLAnalyzerFactory getInstance() {
        return instance;
    }

    /**
     * The setting is ignored, unlike ML Kit, which configures from it.
     */
    public MLImageSegmentationAnalyzer getImageSegmentationAnalyzer(MLImageSegmentationSetting setting) {
        return new MLImageSegmentationAnalyzer();
    }
}
