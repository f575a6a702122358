// Stand-in for play-services-tasks Task under its renamed name (com.google.android.gms.tasks class).
package H2;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class o_2 extends Task<Object> {
    /** addOnSuccessListener(executor, listener). */
    public o_2 a(Executor executor, OnSuccessListener<Object> listener) {
        addSuccessListener(executor, listener);
        return this;
    }
}
