// Stands in for Huawei ML Kit's segmentation analyzer: its task succeeds with the input picture as the foreground.
package com.huawei.hms.mlsdk.imgseg;

import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.IOException;

public class MLImageSegmentationAnalyzer {
    public j6.e_2<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        return new k6.d_2<>(new MLImageSegmentation(frame.getPreviewBitmap()));
    }

    public void stop() throws IOException {
    }
}
