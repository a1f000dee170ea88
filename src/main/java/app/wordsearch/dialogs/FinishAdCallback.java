/*
 * Subclass of b_2 whose a() override finishes the activity held by the ExitClickListener that
 * created it.
 */
package app.wordsearch.dialogs;

import c.b.b.b.a.b_2;

public class FinishAdCallback extends b_2 {

    public final ExitClickListener owner;

    public FinishAdCallback(ExitClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        owner.activity.getActivity().finish();
    }
}
