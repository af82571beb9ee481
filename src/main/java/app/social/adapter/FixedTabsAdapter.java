package app.social.adapter;

import c.k.a.j;
import c.k.a.q;

public final class FixedTabsAdapter extends q {
    @Override
    public int c() {
        return 5;
    }

    /**
     * fm is handed to super before the null check runs, so the superclass receives it first.
     */
    public FixedTabsAdapter(j fm) {
        super(fm);

        if (fm == null) {
            e.c.a.a.c();
            throw null;
        }
    }
}
