/*
 * Holds fifteen untyped slots whose contents depend entirely on which of three constructors built
 * the object, so a caller must know the constructor used before casting any field. The database
 * constructor fills the slots with DAOs and mutable state flows. The other two wire provider
 * graphs in which later providers are built from slots assigned earlier, so the order of
 * assignments inside each constructor matters.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import eld.jalvomex.database.EldRoomDatabase;

import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class EldDependencies {
    public final Object firstDependency;
    public final Object secondDependency;
    public final Object thirdDependency;
    public final Object fourthDependency;
    public final Object fifthDependency;
    public final Object sixthDependency;
    public final Object seventhDependency;
    public final Object eighthDependency;
    public final Object ninthDependency;
    public final Object tenthDependency;
    public final Object eleventhDependency;
    public final Object twelfthDependency;
    public final Object thirteenthDependency;
    public final Object fourteenthDependency;
    public final Object fifteenthDependency;

    /**
     * Five slots take DAOs from the database. The other ten each get their own mutable state flow,
     * created with a fresh empty ArrayList, so no two flows start from the same list.
     */
    public EldDependencies(EldRoomDatabase eldRoomDatabase) {
        this.ninthDependency = eldRoomDatabase.getSettingsDao();
        this.tenthDependency = eldRoomDatabase.getCodriverDao();
        this.eleventhDependency = eldRoomDatabase.getEventSequenceDao();
        this.firstDependency = eldRoomDatabase.getLoadBoardDao();
        this.thirdDependency = eldRoomDatabase.getEldEventDao();
        this.fifthDependency = StateFlows.mutable(new ArrayList<>());
        this.sixthDependency = StateFlows.mutable(new ArrayList<>());
        this.eighthDependency = StateFlows.mutable(new ArrayList<>());
        this.twelfthDependency = StateFlows.mutable(new ArrayList<>());
        this.thirteenthDependency = StateFlows.mutable(new ArrayList<>());
        this.fourteenthDependency = StateFlows.mutable(new ArrayList<>());
        this.seventhDependency = StateFlows.mutable(new ArrayList<>());
        this.secondDependency = StateFlows.mutable(new ArrayList<>());
        this.fourthDependency = StateFlows.mutable(new ArrayList<>());
        this.fifteenthDependency = StateFlows.mutable(new ArrayList<>());
    }

    /**
     * The raw arguments go straight into the ninth through twelfth slots. The remaining slots
     * become providers, and each dependent provider reads slots assigned above it.
     */
    public EldDependencies(EldEventMapper eldEventMapper, Range3 range, Application application, Boolean enabled, DispatchTask dispatchTask, Set set, Boolean flag) {
        this.ninthDependency = application;
        this.tenthDependency = dispatchTask;
        this.eleventhDependency = set;
        this.twelfthDependency = flag;
        this.firstDependency = Provider2.cached(new ProviderFactory5(2, eldEventMapper));
        this.secondDependency = InstanceProvider.create(enabled);
        // This reads secondDependency, so it must stay below the line that assigns it.
        this.thirdDependency = Provider2.cached(new ProviderFactory3(range, (ProviderSource) this.secondDependency, 1));
        this.fourthDependency = InstanceProvider.create(application);
        // Combines the application, enabled and mapper providers, all three of which must already
        // be assigned above.
        this.fifthDependency = Provider2.cached(new ProviderFactory4((DependencySource) this.fourthDependency, (InstanceProvider) this.secondDependency, (Provider2) this.firstDependency, 4));
        this.sixthDependency = Provider2.cached(Intrinsics.providerFactory);
        this.thirteenthDependency = InstanceProvider.create(dispatchTask);
        // The set provider is kept in a local and reaches the graph only through
        // fourteenthDependency and the DependencyGraph.
        InstanceProvider setProvider = InstanceProvider.create(set);
        InstanceProvider applicationProvider = (InstanceProvider) this.fourthDependency;
        InstanceProvider taskProvider = (InstanceProvider) this.thirteenthDependency;
        this.fourteenthDependency = new ProviderFactory2(applicationProvider, taskProvider, setProvider, 3);
        Provider2 rangeProvider = (Provider2) this.thirdDependency;
        Provider2 mapperProvider = (Provider2) this.firstDependency;
        this.seventhDependency = new ProviderFactory(rangeProvider, mapperProvider, 3);
        // The graph receives the same provider instances as the factories built above, so both
        // sides share each provider object.
        this.fifteenthDependency = new DependencyGraph(applicationProvider, taskProvider, mapperProvider, setProvider, (Supplier2) this.fourteenthDependency, (ProviderFactory) this.seventhDependency, rangeProvider);
        Provider2 contextProvider = Provider2.cached(ContextHelper.factory);
        // This is built last because it consumes the graph and both factories. Only this composite
        // is wrapped in Provider2.cached; the graph and the two factories are stored unwrapped.
        this.eighthDependency = Provider2.cached(new CompositeProviderFactory((DependencyGraph) this.fifteenthDependency, (ProviderFactory) this.seventhDependency, (ProviderFactory2) this.fourteenthDependency, contextProvider, (Provider2) this.thirdDependency, (Provider2) this.firstDependency, 0));
    }

    /**
     * eleventhDependency holds this object itself. The two callbacks and the TaskHandler also
     * receive this while the constructor is still running.
     */
    public EldDependencies(EldEventMapper eldEventMapper, Range3 range, QueueSentinels sentinels, Context context, ResourceHolder resourceHolder) {
        this.eleventhDependency = this;
        this.ninthDependency = resourceHolder;
        this.tenthDependency = context;
        this.firstDependency = Provider2.cached(EventUtils.factory);
        this.thirteenthDependency = new MenuActionCallback(0, this);
        this.fourteenthDependency = new HourBackCallback(this);
        Provider2 defaultProvider = Provider2.cached(CollectionsKt.factory);
        this.thirdDependency = Provider2.cached(new ProviderFactory3(range, defaultProvider, 1));
        this.fifthDependency = Provider2.cached(new ProviderFactory5(2, eldEventMapper));
        // Pairs the range provider with the mapper provider from fifthDependency, both of which
        // are assigned just above.
        this.seventhDependency = new ProviderFactory((Provider2) this.thirdDependency, (Supplier2) this.fifthDependency, 3);
        this.secondDependency = InstanceProvider.create(context);
        this.fourthDependency = InstanceProvider.create(resourceHolder);
        // The providers form a chain: the context provider takes the holder provider, and
        // joinedProvider takes the factory, the context provider and the mapper provider.
        Provider2 holderProvider = Provider2.cached(new ProviderFactory6(sentinels, (InstanceProvider) this.fourthDependency, 0));
        Provider2 contextProvider = Provider2.cached(new ProviderFactory9(sentinels, (InstanceProvider) this.secondDependency, holderProvider));
        Provider2 joinedProvider = Provider2.cached(new JoinedProviderFactory((ProviderFactory) this.seventhDependency, contextProvider, (Provider2) this.fifthDependency));
        // sixthDependency ends that chain by wrapping joinedProvider together with the sentinels.
        this.sixthDependency = Provider2.cached(new SentinelProviderFactory(sentinels, joinedProvider, 0));
        this.fifteenthDependency = new TaskHandler(6, this);
        // Built from the context and resource-holder instance providers, which must already be
        // assigned above.
        this.eighthDependency = Provider2.cached(new ProviderFactory(sentinels, (InstanceProvider) this.secondDependency, (InstanceProvider) this.fourthDependency, 0));
        this.twelfthDependency = Provider2.cached(new ProviderFactory11((InstanceProvider) this.secondDependency, 9));
    }
}
