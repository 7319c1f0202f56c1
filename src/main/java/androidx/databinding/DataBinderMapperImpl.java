/*
 * Maps a layout id and its root view to a generated binding. Only the activity_third_party_creg
 * layout is known, and its root view must carry the tag "layout/activity_third_party_creg_0"
 * before a binding is built. getLayoutId does the reverse lookup from tag to layout id and gives 0
 * for any other tag.
 */
package androidx.databinding;

import android.view.View;

import radiant.rpl.radiantrpl.R;
import radiant.rpl.radiantrpl.databinding.ActivityThirdPartyCregBindingImpl;

/**
 * The mapper a data-binding build generates and DataBindingUtil loads by this name: it ties the
 * app's one binding layout, activity_third_party_creg, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_THIRD_PARTY_CREG = "layout/activity_third_party_creg_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_third_party_creg) {
            Object tag = view.getTag();
            // An untagged root throws here, and a tag other than the expected one throws at the
            // end of this branch, so this layout never yields null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (TAG_THIRD_PARTY_CREG.equals(tag)) {
                return new ActivityThirdPartyCregBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_third_party_creg is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return TAG_THIRD_PARTY_CREG.equals(tag) ? R.layout.activity_third_party_creg : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0 has a name, "_all"; every other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
