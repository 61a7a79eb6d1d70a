/*
 * Chooses which CardRange list to show for a LoadRequest and hands it to the presenter. loadItems
 * tries, in order, an empty result for low-priority requests when enabled, a single matching
 * ItemRegistry entry, then the repository's synchronous load. If none applies and the current item
 * is not kept, it cancels any pending job and launches a new coroutine in workContext.
 * currentItems holds the list last chosen, and pendingJob the last launched task.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ItemLoader {
    public final LocalBroadcasts owner;
    public final CoroutineContext workContext;
    public final ItemRepository repository;
    public final ItemPresenter presenter;
    public final Lambda enabledSource;
    public final Cache cache;
    /**
     * List last chosen by loadItems; its first element is the current item.
     */
    public List currentItems;
    public ActiveTask pendingJob;

    public ItemLoader(LocalBroadcasts owner, CoroutineContext workContext, ItemRepository repository, ItemPresenter presenter, Function0 enabledSource) {
        Intrinsics.checkNotNullParameter(workContext, "workContext");
        this.owner = owner;
        this.workContext = workContext;
        this.repository = repository;
        this.presenter = presenter;
        this.enabledSource = (Lambda) enabledSource;
        this.cache = (Cache) owner.cache;
        // Starts as db3.Q, the same value loadItems uses as its empty fallback.
        this.currentItems = db3.Q;
    }

    public final CardRange getCurrentItem() {
        return (CardRange) ListUtils.firstOrNull(this.currentItems);
    }

    public final void loadItems(LoadRequest request) {
        Lambda enabledSource = this.enabledSource;
        boolean enabled = (Boolean) ((Function0) enabledSource).invoke();
        ItemPresenter presenter = this.presenter;
        db3 empty = db3.Q;
        // With enabledSource true, a request of priority below 8, e.g. 7, clears the list and
        // shows it empty; priority 8 or more goes on.
        if (enabled && request.priority < 8) {
            this.currentItems = empty;
            presenter.showItems(empty);
            return;
        }
        List matches;
        // enabledSource is called again; registry matching runs only when this call returns true.
        if ((Boolean) ((Function0) enabledSource).invoke()) {
            Object registry = ItemRegistry.entries;
            LinkedHashMap filtered = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) registry).entrySet()) {
                String key = (String) entry.getKey();
                if (r79.c0(request.text, key, false)) {
                    filtered.put(entry.getKey(), entry.getValue());
                }
            }
            // only a single matching registry entry is used
            Iterable iterable = (Iterable) filtered.entrySet();
            Intrinsics.checkNotNullParameter(iterable, "<this>");
            Object single;
            // A LinkedHashMap entry set is not a List, so the iterator branch decides: exactly one
            // matching key yields its entry, while none or two matching keys yield null and so the
            // empty fallback.
            if (iterable instanceof List) {
                List list = (List) iterable;
                if (list.size() == 1) {
                    single = list.get(0);
                } else {
                    single = null;
                }
            } else {
                Iterator iterator = iterable.iterator();
                if (iterator.hasNext()) {
                    single = iterator.next();
                    if (iterator.hasNext()) {
                        single = null;
                    }
                } else {
                    single = null;
                }
            }
            Map.Entry entry = (Map.Entry) single;
            if (entry != null) {
                matches = (List) entry.getValue();
            } else {
                matches = null;
            }
            if (matches == null) {
                matches = empty;
            }
        } else {
            matches = empty;
        }

        // A non-empty registry match is shown directly, without touching the repository.
        if (!matches.isEmpty()) {
            this.currentItems = matches;
            presenter.showItems(matches);
            return;
        }

        ArrayList loaded = ((ItemSource) this.repository).load(request);
        if (!loaded.isEmpty()) {
            CardRange first = (CardRange) ListUtils.firstOrNull(loaded);
            CardBrand brand;
            if (first != null) {
                brand = first.data.brand;
            } else {
                brand = null;
            }

            int brandIndex;
            if (brand == null) {
                brandIndex = -1;
            } else {
                brandIndex = CardTypeSwitchMap.$SwitchMap$unnamed$CardBrand[brand.ordinal()];
            }

            // Loaded items are shown unless the first item's brand maps to 1 or 2 in the switch
            // table; a null brand gives -1 and is shown, while brands mapping to 1 or 2 and an
            // empty load fall through.
            if (brandIndex != 1 && brandIndex != 2) {
                this.currentItems = loaded;
                presenter.showItems(loaded);
                return;
            }
        }

        // With a current item and a non-null prefix, the existing list is kept and nothing is
        // launched when that item has no validator or its validator accepts the request.
        if (this.getCurrentItem() != null && request.prefix != null) {
            CardRange current = this.getCurrentItem();
            if (current == null) {
                return;
            }
            Validator validator = current.validator;
            if (validator == null || validator.matches(request)) {
                return;
            }
        }

        // Cancelling the previous job first leaves pendingJob referring to the latest launch only.
        Cancellable job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }

        this.pendingJob = null;
        // currentItems is cleared without calling the presenter.
        this.currentItems = empty;
        // The coroutine runs in a scope built from workContext with default start and receives the
        // request and this loader.
        this.pendingJob = BuildersKt.launch(AppContainer.scopeOf(this.workContext), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskContinuation(request, this, null, 23));
    }
}
