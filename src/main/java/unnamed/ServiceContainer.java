/*
 * Dependency container that wires services at construction time. Fixed inputs are wrapped with
 * InstanceHolder.of and factories with Provider2.cached, and each factory receives holders and
 * providers assigned earlier in the same constructor. The two constructors fill the same fields
 * with different kinds of objects, which is why many fields are typed Object and are cast back at
 * each use. Some factories receive the container itself, so statement order decides which fields
 * they can already see.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Lambda;

public final class ServiceContainer {
   /**
    * The first constructor puts the producer in owner and the container itself in pending; the
    * second reverses those roles, and the other Object fields likewise change role per
    * constructor.
    */
   public final Object owner;
   public final Context context;
   public final InstanceHolder contextHolder;
   public final Provider2 primaryProvider;
   public final Provider2 secondaryProvider;
   public final Provider2 tertiaryProvider;
   public final Provider2 quaternaryProvider;
   public final Object listener;
   public final Object mediator;
   public final Object notifier;
   public final InstanceHolder flag;
   public final Object observer;
   public final Provider2 gateway;
   public final Provider2 handler;
   public final RepositoryProvider repository;
   public final Object pending;
   public final Object queue;
   public final Object registry;
   public final Object store;
   public final Object tracker;
   public final Supplier2 uploader;
   public final ValueSource validator;
   public final Supplier2 writer;

   public ServiceContainer(AppModule appModule, Range3 range, Context context, Boolean enabled, WorkContext workContext,
         WorkContext ioContext, RequestFactory requestFactory, Producer producer, Producer secondProducer, Set tags) {
      pending = this;
      this.context = context;
      owner = (Lambda) producer;
      this.listener = workContext;
      this.notifier = tags;
      this.observer = requestFactory;
      this.mediator = ioContext;
      // queue, registry, store, tracker and uploader are given InstanceHolders below and later
      // cast back to InstanceHolder, so those casts hold only in this constructor.
      this.contextHolder = InstanceHolder.of(context);
      flag = InstanceHolder.of(enabled);
      this.queue = InstanceHolder.of(workContext);
      this.registry = InstanceHolder.of(ioContext);
      this.primaryProvider = Provider2.cached(new SwitchFactory(7, appModule));
      this.store = InstanceHolder.of(requestFactory);
      this.tracker = InstanceHolder.of(producer);
      this.uploader = InstanceHolder.of(tags);
      // Each reference is read from a field that is already assigned; moving these reads above
      // their assignments would pass null into the factories.
      InstanceHolder holder = this.contextHolder;
      KeyedFactory keyed = new KeyedFactory(appModule, holder, 5);
      InstanceHolder queueHolder = (InstanceHolder) this.queue;
      InstanceHolder registryHolder = (InstanceHolder) this.registry;
      InstanceHolder storeHolder = (InstanceHolder) this.store;
      InstanceHolder trackerHolder = (InstanceHolder) this.tracker;
      // This factory gets the holders for the context, enabled flag, both work contexts, request
      // factory, producer and tags, plus primaryProvider and the keyed factory.
      secondaryProvider = Provider2.cached(new ComponentFactory(appModule, holder, flag, queueHolder, registryHolder,
            this.primaryProvider, storeHolder, trackerHolder, (InstanceHolder) this.uploader, keyed));
      // The container is passed while tertiaryProvider, quaternaryProvider, validator, repository,
      // gateway and handler are still null.
      writer = new EntryConsumer(7, this);
      this.tertiaryProvider = Provider2.cached(new ProviderFactory3(range, flag, 1));
      quaternaryProvider = Provider2.cached(new KeyedFactory(appModule, this.contextHolder, 4));
      validator = InstanceHolder.of(secondProducer);
      // The same tertiaryProvider instance goes to the pair factory, repository, gateway and
      // handler, so they all share it.
      Provider2 tertiary = this.tertiaryProvider;
      InstanceHolder queueValue = (InstanceHolder) this.queue;
      PairFactory pair = new PairFactory(tertiary, queueValue, 3);
      InstanceHolder trackerValue = (InstanceHolder) this.tracker;
      InstanceHolder uploaderValue = (InstanceHolder) this.uploader;
      InstanceHolder storeValue = (InstanceHolder) this.store;
      // repository must exist before gateway and handler, whose factories take it as input.
      repository = new RepositoryProvider(this.contextHolder, trackerValue, queueValue, uploaderValue, storeValue, pair, tertiary);
      gateway = Provider2.cached(new CombinedFactory(this.contextHolder, trackerValue, repository, tertiary, queueValue));
      InstanceHolder trackerArg = (InstanceHolder) this.tracker;
      InstanceHolder queueArg = (InstanceHolder) this.queue;
      handler = Provider2.cached(new ChainedFactory(this.contextHolder, trackerArg, repository, this.tertiaryProvider, queueArg, 1));
   }

   /**
    * In this wiring, a cached DefaultFactory feeds quaternaryProvider, which in turn is reused by
    * listener, repository and pending.
    */
   public ServiceContainer(CoreModule coreModule, EldEventMapper mapper, Range3 range, Application application, LinkedHashSet set) {
      owner = this;
      this.context = application;
      contextHolder = InstanceHolder.of(application);
      this.primaryProvider = Provider2.cached(new SwitchFactory(2, mapper));
      secondaryProvider = Provider2.cached(new PairFactory(contextHolder, this.primaryProvider, 8));
      tertiaryProvider = Provider2.cached(new SwitchFactory(8, coreModule));
      Provider2 defaults = Provider2.cached(DefaultFactory.INSTANCE);
      this.quaternaryProvider = Provider2.cached(new ProviderFactory3(range, defaults, 1));
      this.listener = new PairFactory(this.quaternaryProvider, this.primaryProvider, 3);
      this.mediator = new KeyedFactory(contextHolder, 7);
      // notifier wraps mediator and observer wraps notifier, so mediator has to be assigned first.
      this.notifier = new SwitchFactory(9, this.mediator);
      this.flag = InstanceHolder.of(set);
      SwitchFactory notifierFactory = (SwitchFactory) this.notifier;
      this.observer = new TripleFactory(contextHolder, notifierFactory, this.flag, 3);
      // gateway is built before handler, which takes it together with tertiaryProvider, listener,
      // observer and primaryProvider.
      gateway = Provider2.cached(EmptyFactory.INSTANCE);
      PairFactory listenerFactory = (PairFactory) this.listener;
      TripleFactory observerFactory = (TripleFactory) this.observer;
      handler = Provider2.cached(new AssembledFactory(tertiaryProvider, listenerFactory, observerFactory, gateway, this.primaryProvider));
      SwitchFactory notifierArg = (SwitchFactory) this.notifier;
      Provider2 primary = this.primaryProvider;
      InstanceHolder flagHolder = this.flag;
      TripleFactory observerArg = (TripleFactory) this.observer;
      PairFactory listenerArg = (PairFactory) this.listener;
      Provider2 quaternary = this.quaternaryProvider;
      repository = new RepositoryProvider(contextHolder, notifierArg, primary, flagHolder, observerArg, listenerArg, quaternary);
      KeyedFactory mediatorFactory = (KeyedFactory) this.mediator;
      this.pending = Provider2.cached(new CombinedFactory(repository, mediatorFactory, quaternary, primary, flagHolder));
      this.queue = Provider2.cached(new KeyedFactory(contextHolder, 9));
      // registry takes the queue provider, so queue is assigned just before it.
      registry = Provider2.cached(new SingleFactory((Provider2) this.queue, 4));
      // TaskHandler here, and EntryConsumer and MenuActionCallback below, receive the container
      // before the last fields are set; when TaskHandler is created, store, tracker, uploader,
      // validator and writer are still null.
      TaskHandler taskHandler = new TaskHandler(7, this);
      KeyedFactory repositoryFactory = new KeyedFactory(repository, 2);
      store = Provider2.cached(new ProviderFactory3(taskHandler, repositoryFactory, 4));
      EntryConsumer consumer = new EntryConsumer(8, this);
      tracker = Provider2.cached(new KeyedFactory(consumer, 3));
      uploader = new MenuActionCallback(2, this);
      KeyedFactory mediatorArg = (KeyedFactory) this.mediator;
      validator = new KeyedFactory(mediatorArg, 8);
      writer = Provider2.cached(new SwitchFactory(1, range));
   }
}
