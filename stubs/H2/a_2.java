// Stand-in for play-services-tasks Continuation (renamed com.google.android.gms.tasks class).
package H2;

public interface a_2 {
    /** then(task). */
    Object b(o_2 task) throws Exception;
}
