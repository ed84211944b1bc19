// Stand-in for androidx.fragment's Fragment: the members the app's screens override or call.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class Fragment {

    /** Set by the host's fragment manager when it adds or removes the fragment. */
    public String mTag;
    public boolean mRemoving;

    private final MutableLiveData<LifecycleOwner> viewLifecycleOwnerLiveData = new MutableLiveData<>();

    private Context context;

    public void onAttach(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public final Context requireContext() {
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public final String getTag() {
        return mTag;
    }

    public final boolean isRemoving() {
        return mRemoving;
    }

    /**
     * Gives null until a view lifecycle owner has been posted, where androidx's Fragment throws
     * IllegalStateException instead.
     */
    public LifecycleOwner getViewLifecycleOwner() {
        return viewLifecycleOwnerLiveData.getValue();
    }

    public MutableLiveData<LifecycleOwner> getViewLifecycleOwnerLiveData() {
        return viewLifecycleOwnerLiveData;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }
}
