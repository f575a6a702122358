// Stand-in for ML Kit's com.google.mlkit.common.sdkinternal.ModelResource base.
package com.google.mlkit.common.sdkinternal;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ModelResource {
    public Object taskQueue;
    public AtomicInteger pinCount;
    public AtomicBoolean loaded;

    public abstract Text run(InputImage image) throws MlKitException;
}
