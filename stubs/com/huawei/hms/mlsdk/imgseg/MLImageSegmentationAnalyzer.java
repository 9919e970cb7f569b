// Stands in for Huawei ML Kit's segmentation analyzer: its task succeeds with the input picture as the foreground.
package com.huawei.hms.mlsdk.imgseg;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.impl.TaskImpl;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.io.IOException;

public class MLImageSegmentationAnalyzer {
    /**
     * Returns the input picture unsegmented, unlike the real analyzer.
     */
    public Task<MLImageSegmentation> asyncAnalyseFrame(MLFrame frame) {
        return new TaskImpl<>(new MLImageSegmentation(frame.getPreviewBitmap()));
    }

    public void stop() throws IOException {
    }
}
