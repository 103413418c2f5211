package app.snap;

import android.database.Observable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The observers of an ItemAdapter's data.
 */
public final class AdapterObservable extends Observable<RecyclerView.AdapterDataObserver> {
}
