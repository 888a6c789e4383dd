// Stand-in for AnyLayer 3.x (not served): only the members this app calls.
package per.goweii.anylayer;

import android.view.View;

/** A shown layer: its views can be looked up and it can be dismissed. */
public abstract class Layer {

    /** Fills the layer's views once its content exists. */
    public interface DataBinder {
        void bindData(Layer layer);
    }

    public abstract <V extends View> V getView(int id);

    public abstract void dismiss();
}
