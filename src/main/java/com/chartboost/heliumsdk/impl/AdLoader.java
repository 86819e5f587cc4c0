/*
 * Turns an ad request into one or more load attempts against the placement schedule held in
 * ConfigStore. executeRequest builds a session and an AdRequestTracker and links them both ways.
 * It fills in the placement and ad type from the matching AdConfig, then either skips loading or
 * resolves a list of ads and runs processAd for each one, copying the session per ad when there
 * are several. processAd picks one of three load tasks from the placement's cached state, or
 * reports an error through the controller and SessionReporter when the schedule, the config or the
 * load policy stops it. The singleton keeps no mutable state of its own, and every lookup rereads
 * the schedule through getAdCache.
 */
package com.chartboost.heliumsdk.impl;

import androidx.collection.ArrayMapKt;

import com.w.d.StringLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;

public final class AdLoader implements ValueResolver {
   public static final AdLoader INSTANCE = new AdLoader();
   /**
    * The logger is built on first use by logger_delegate$lambda$0, and getLogger reuses that same
    * instance afterwards.
    */
   private static final Lazy logger = LazyFactory.lazy(AdLoader::logger_delegate$lambda$0);
   private static final String tag = StringDecoder.decode(new byte[0], 18);

   private AdLoader() {
   }

   /**
    * Passes the session, the schedule and the config's tags, type and placement id to ItemFactory.
    * Null tags become the shared empty list and a null type or id becomes an empty string, so the
    * factory never receives null for them.
    */
   private final ArrayList<LazyResultProvider> createItems(SessionObj session, RemoteConfig2 schedule, AdConfig config) {
      ItemFactory factory = ItemFactory.INSTANCE;
      List tags = config.getTags();
      if (tags == null) {
         tags = EmptyLists.INSTANCE;
      }

      String type = config.getType();
      String adType = type;
      if (type == null) {
         adType = "";
      }

      String id = config.getPlacementId();
      String placementId = id;
      if (id == null) {
         placementId = "";
      }

      return factory.createItems(session, schedule, tags, adType, placementId);
   }

   /**
    * Writes the normalized type of the request's matching AdConfig into the request metadata,
    * treating a null type as the empty string. When no config matches, or no schedule is loaded,
    * the metadata is left as it was.
    */
   private final void applyAdType(TimeoutProvider request) {
      AdConfig config = this.getAdForRequest(request);
      if (config != null) {
         NameNormalizer normalizer = NameNormalizer.INSTANCE;
         String type = config.getType();
         String adType = type;
         if (type == null) {
            adType = "";
         }

         adType = normalizer.mapName(adType);
         request.getMetadata().setAdType(adType);
      }
   }

   /**
    * Default-argument bridge: bit 4 of mask means the caller omitted source, so a fixed default
    * string replaces it. For example, mask 4 discards the passed source and mask 0 keeps it.
    */
   public static AdRequestHandle executeRequestWithDefault$default(AdLoader loader, TimeoutProvider request, AdLoadListener listener, String source, int mask, Object marker) {
      if ((mask & 4) != 0) {
         source = StringDecoder.decode(new byte[0], 177);
      }

      return loader.executeRequest(request, listener, source);
   }

   /**
    * Custom requests never use the schedule's list and get null, as does any request while no
    * schedule is loaded. Otherwise the list is looked up by placement name.
    */
   private final List<AdConfig> getAdList(TimeoutProvider request) {
      RemoteConfig2 schedule = this.getAdCache();
      List<AdConfig> ads;
      if (request.isCustom() || schedule == null) {
         ads = null;
      } else {
         ads = schedule.getAdList(request.getPlacementName());
      }

      return ads;
   }

   /**
    * Custom requests are matched by their custom key and all others by placement name. Both paths
    * yield null while no schedule is loaded.
    */
   private final AdConfig getAdForRequest(TimeoutProvider request) {
      RemoteConfig2 schedule = this.getAdCache();
      AdConfig config;
      if (!request.isCustom()) {
         if (schedule != null) {
            config = schedule.findAd(request.getPlacementName());
         } else {
            config = null;
         }
      } else {
         if (schedule != null) {
            config = schedule.findAdByKey(request.getCustomKey());
         } else {
            config = null;
         }
      }

      return config;
   }

   private final TaggedLogger getLogger() {
      return (TaggedLogger)logger.getValue();
   }

   private static final TaggedLogger logger_delegate$lambda$0() {
      return Log2.Companion.getLogger(StringLoader.load(new byte[0], 217));
   }

   /**
    * Falls back in two stages: first the prepared ad list for the placement if it has entries,
    * then a one-element list with the directly matched config, and finally the shared empty list.
    * As a result, callers never receive null.
    */
   public final List<AdConfig> resolveAds(TimeoutProvider request) {
      Preconditions.checkNotNullParameter(request, StringLoader.load(new byte[0], 230));
      List<AdConfig> adList = this.getAdList(request);
      List ads;
      if (adList != null) {
         ads = BidQueueUtils.prepare(adList);
      } else {
         ads = null;
      }

      // A null prepared list counts as empty, so the direct match is tried next.
      boolean empty;
      if (ads != null) {
         empty = ads.isEmpty();
      } else {
         empty = true;
      }

      if (!empty) {
         return ads;
      } else {
         AdConfig config = this.getAdForRequest(request);
         if (config != null) {
            ads = Lists.listOf(config);
         } else {
            ads = null;
         }

         if (ads != null) {
            empty = ads.isEmpty();
         } else {
            empty = true;
         }

         if (!empty) {
            return ads;
         } else {
            return EmptyLists.INSTANCE;
         }
      }
   }

   /**
    * Parses id with IndexParser and returns the parsed integer. A parse failure is logged with the
    * exception's message, or with a fixed fallback when the exception has none, and yields 0; a
    * null parsed value also yields 0.
    */
   @Override
   public int findIndex(String id) {
      Preconditions.checkNotNullParameter(id, StringLoader.load(new byte[0], 216));
      Object result = new IndexParser().parse(id);
      boolean failed = result instanceof Result.Failure;
      if (failed) {
         TaggedLogger log = this.getLogger();
         String logTag = StringDecoder.decode(new byte[0], 248);
         Throwable error = Result.exceptionOrNull(result);
         String message = StringDecoder.decode(new byte[0], 174);
         if (error != null) {
            String errorMessage = error.getMessage();
            if (errorMessage != null) {
               message = errorMessage;
            }
         }

         TaggedLogger.error$default(log, logTag, message, (Throwable)null, 4, (Object)null);
         return 0;
      } else {
         Integer index;
         if (failed) {
            index = null;
         } else {
            index = (Integer)result;
         }

         if (index != null) {
            return index;
         } else {
            return 0;
         }
      }
   }

   /**
    * Looks up the request's own AdConfig and hands it to processAd, which would repeat the same
    * lookup if it received null.
    */
   public final boolean loadAd(SessionObj session, TimeoutProvider request, LoadController controller) {
      Preconditions.checkNotNullParameter(session, StringDecoder.decode(new byte[0], 200));
      Preconditions.checkNotNullParameter(request, StringLoader.load(new byte[0], 244));
      return this.processAd(session, request, this.getAdForRequest(request), controller);
   }

   /**
    * Returns false after reporting through controller.onError and a SessionReporter event in three
    * cases: no schedule (code 50007), no matching config (404001), or a load policy that disables
    * the session (500004), where the policy name is also reported. Otherwise it returns the result
    * of the load task it chose.
    */
   public final boolean processAd(SessionObj session, TimeoutProvider request, AdConfig config, LoadController controller) {
      Preconditions.checkNotNullParameter(session, StringDecoder.decode(new byte[0], 51));
      Preconditions.checkNotNullParameter(request, StringLoader.load(new byte[0], 189));
      RemoteConfig2 schedule = this.getAdCache();
      if (schedule == null) {
         String message = StringDecoder.decode(new byte[0], 48);
         TaggedLogger.Companion.logError(this.getLogger().forTag(""), message, (Throwable)null, 2);
         if (controller != null) {
            controller.onError(50007, message);
         }

         SessionReporter reporter = SessionReporter.instance;
         String event = StringDecoder.decode(new byte[0], 163);
         Pair[] params = new Pair[1];
         String key = StringLoader.load(new byte[0], 195);
         params[0] = new Pair(key, message);
         reporter.logEvent(request, event, "", ArrayMapKt.arrayMapOf(params));
         return false;
      } else {
         AdConfig adConfig;
         // A null config tells this method to look up the request's own match itself.
         if (config == null) {
            adConfig = this.getAdForRequest(request);
         } else {
            adConfig = config;
         }

         if (adConfig == null) {
            String message = StringDecoder.decode(new byte[0], 158);
            if (controller != null) {
               controller.onError(404001, message);
            }

            SessionReporter reporter = SessionReporter.instance;
            String event = StringDecoder.decode(new byte[0], 71);
            Pair[] params = new Pair[1];
            String key = StringDecoder.decode(new byte[0], 199);
            params[0] = new Pair(key, message);
            reporter.logEvent(request, event, "", ArrayMapKt.arrayMapOf(params));
            return false;
         } else {
            String id = adConfig.getPlacementId();
            String placementId = id;
            if (id == null) {
               placementId = "";
            }

            // Placement id and alias-resolved ad type are written to the session first, so the
            // session carries them into the policy check and into the load task.
            session.setPlacementId(placementId);
            StringAliasMapper aliasMapper = StringAliasMapper.instance;
            String type = adConfig.getType();
            String adType = type;
            if (type == null) {
               adType = "";
            }

            session.setAdType(aliasMapper.resolveAlias(adType));
            LoadOptions options = LoadPolicy.Companion.getInstance().check(session);
            if (!options.isEnabled()) {
               TaggedLogger.Companion.logError(TaggedLogger.forTag$default(this.getLogger(), (String)null, 1, (Object)null), session + StringLoader.load(new byte[0], 203) + options.getName(), (Throwable)null, 2);
               String message = StringLoader.load(new byte[0], 186);
               if (controller != null) {
                  controller.onError(500004, message);
               }

               SessionReporter reporter = SessionReporter.instance;
               String event = StringLoader.load(new byte[0], 114);
               Pair[] params = new Pair[2];
               String key = StringLoader.load(new byte[0], 213);
               params[0] = new Pair(key, message);
               key = StringDecoder.decode(new byte[0], 41);
               String name = options.getName();
               params[1] = new Pair(key, name);
               reporter.logEvent(request, event, "", ArrayMapKt.arrayMapOf(params));
               return false;
            } else {
               boolean fresh;
               PlacementState state = schedule.getPlacementState(placementId);
               // The state is fresh when there is no cached state at all, or when it is not stale,
               // not ready, and entry 1 is either absent or equal to entry 2. For example, a
               // non-stale, non-ready state whose entries 1 and 2 match is fresh, while the same
               // state with differing entries is not.
               if (state == null || !state.isStale() && (state.getEntry(1) == null || Preconditions.areEqual(state.getEntry(1), state.getEntry(2))) && !state.isReady()) {
                  fresh = true;
               } else {
                  fresh = false;
               }

               boolean ready;
               // A missing state is never ready, but it has already been classed as fresh above.
               if (state == null) {
                  ready = false;
               } else {
                  ready = state.isReady();
               }

               // Fresh is checked before ready: a fresh state starts FreshLoadTask and a ready
               // state starts CachedLoadTask. Anything else, meaning stale, or not ready with
               // differing entries, starts DefaultLoadTask. Ready excludes fresh whenever a state
               // exists.
               return (fresh ? new FreshLoadTask(session, request, schedule, adConfig, controller, this.getLogger())
                       : ready ? new CachedLoadTask(session, request, schedule, adConfig, controller, this.getLogger())
                       : new DefaultLoadTask(session, request, schedule, adConfig, controller, this.getLogger())).execute();
            }
         }
      }
   }

   /**
    * Reads the current schedule from ConfigStore on every call, and callers treat null as no
    * schedule loaded.
    */
   public final RemoteConfig2 getAdCache() {
      return ConfigStore.INSTANCE.getRemoteConfig().getValue();
   }

   /**
    * Entry point with a listener and a fixed source string; applyAdType runs here and again inside
    * executeRequest.
    */
   @Override
   public AdRequestHandle resolve(TimeoutProvider request, AdLoadListener listener) {
      Preconditions.checkNotNullParameter(request, StringLoader.load(new byte[0], 210));
      Preconditions.checkNotNullParameter(listener, StringDecoder.decode(new byte[0], 164));
      this.applyAdType(request);
      return this.executeRequest(request, listener, StringLoader.load(new byte[0], 161));
   }

   /**
    * Static shortcut to the singleton's executeRequest, passing the same arguments.
    */
   public static AdRequestHandle load(TimeoutProvider request, AdLoadListener listener, String source) {
      return INSTANCE.executeRequest(request, listener, source);
   }

   /**
    * Returns the tracker after starting its session job, whether the ads were loaded, skipped or
    * disabled.
    */
   public final AdRequestHandle executeRequest(TimeoutProvider request, AdLoadListener listener, String source) {
      Preconditions.checkNotNullParameter(request, StringLoader.load(new byte[0], 34));
      Preconditions.checkNotNullParameter(source, StringDecoder.decode(new byte[0], 167));
      this.applyAdType(request);
      SessionObj session = SessionFactory.INSTANCE.newSession();
      session.setRequestId(request.getRequestId());
      session.setSource(source);
      session.setStartTime(System.currentTimeMillis());
      AdRequestTracker tracker = new AdRequestTracker(request);
      tracker.setSession(session);
      session.setTracker(tracker);
      // The shared session is pre-filled from the request's own match; when there are several ads,
      // each copy gets that ad's placement id and type below.
      AdConfig config = this.getAdForRequest(request);
      if (config != null) {
         String id = config.getPlacementId();
         String placementId = id;
         if (id == null) {
            placementId = "";
         }

         session.setPlacementId(placementId);
         StringAliasMapper aliasMapper = StringAliasMapper.instance;
         String type = config.getType();
         String adType = type;
         if (type == null) {
            adType = "";
         }

         session.setAdType(aliasMapper.resolveAlias(adType));
      }

      boolean shouldLoad;
      if (listener != null) {
         session.setHasListener(true);
         int loadMode = DebugConfig.Companion.getInstance().getLoadMode();
         // With a listener, load mode 0 and a positive index parsed from the placement name,
         // loading is skipped and only logged. The listener is still attached to the tracker
         // either way.
         if (loadMode == 0 && this.findIndex(request.getPlacementName()) > 0) {
            TaggedLogger.info$default(this.getLogger(), "", session + StringDecoder.decode(new byte[0], 74) + loadMode, (Throwable)null, 4, (Object)null);
            shouldLoad = false;
         } else {
            shouldLoad = true;
         }

         tracker.setListener(listener);
      } else {
         shouldLoad = true;
      }

      // Disabled requests and skipped loads reach only the info log below, but the tracker is
      // still started and returned.
      if (!request.isDisabled() && shouldLoad) {
         TimeoutProvider sessionRequest = session.getRequest();
         Preconditions.checkNotNull(sessionRequest);
         // resolveAds never returns null, so an empty list means neither the prepared list nor a
         // direct match was found. In that case loadAd looks the config up again and processAd
         // reports the outcome.
         List<AdConfig> ads = this.resolveAds(sessionRequest);
         if (!ads.isEmpty()) {
            boolean multiple = ads.size() > 1;
            Iterator<AdConfig> iterator = ads.iterator();
            int index = 0;
            while (iterator.hasNext()) {
               index++;
               AdConfig ad = iterator.next();
               SessionObj target;
               if (multiple) {
                  // each ad gets its own session copy, numbered by position
                  String id = ad.getPlacementId();
                  if (id == null) {
                     id = "";
                  }

                  String type = ad.getType();
                  if (type == null) {
                     type = "";
                  }

                  target = SessionUtils.copyWith(session, id, type);
                  CharSequence subId = target.getSubId();
                  // The index counts from 1. With three ads, the copies get sub ids 1, 2 and 3, or
                  // abc-1, abc-2 and abc-3 when the copy already carries sub id abc.
                  if (subId == null || subId.length() == 0) {
                     target.setSubId(String.valueOf(index));
                  } else {
                     target.setSubId(target.getSubId() + "-" + index);
                  }
               } else {
                  target = session;
               }

               // Each ad is processed with the original session's request and the tracker's
               // controller. An exception from one ad is logged as a warning with the ad's name
               // and does not stop the remaining ads.
               try {
                  TimeoutProvider current = session.getRequest();
                  Preconditions.checkNotNull(current);
                  this.processAd(target, current, ad, tracker.getController());
               } catch (Exception e) {
                  this.getLogger().warn(StringDecoder.decode(new byte[0], 122), StringLoader.load(new byte[0], 179) + ad.getName() + "]", e);
               }
            }
         } else {
            TimeoutProvider current = session.getRequest();
            Preconditions.checkNotNull(current);
            this.loadAd(session, current, tracker.getController());
         }
      } else {
         TaggedLogger.Companion.logInfo(this.getLogger().forTag(""), session + StringDecoder.decode(new byte[0], 75), (Throwable)null, 2);
      }

      tracker.startSessionJob();
      return tracker;
   }

   /**
    * Same path as resolve but without a listener, so the load-mode check can never skip the load.
    */
   @Override
   public AdRequestHandle resolveDefault(TimeoutProvider request) {
      Preconditions.checkNotNullParameter(request, StringLoader.load(new byte[0], 150));
      this.applyAdType(request);
      return this.executeRequest(request, (AdLoadListener)null, StringDecoder.decode(new byte[0], 192));
   }

   /**
    * Parses id as a BidRequest and returns the index from its context. A parse failure is logged
    * and yields -1, as does a missing request or context.
    */
   @Override
   public int indexOfKey(String id) {
      Preconditions.checkNotNullParameter(id, StringDecoder.decode(new byte[0], 32));
      Object result = new BidRequestParser().parse(id);
      boolean failed = result instanceof Result.Failure;
      int index = -1;
      if (failed) {
         TaggedLogger log = this.getLogger();
         String logTag = StringDecoder.decode(new byte[0], 215);
         Throwable error = Result.exceptionOrNull(result);
         String message = StringDecoder.decode(new byte[0], 152);
         if (error != null) {
            String errorMessage = error.getMessage();
            if (errorMessage != null) {
               message = errorMessage;
            }
         }

         TaggedLogger.error$default(log, logTag, message, (Throwable)null, 4, (Object)null);
         return -1;
      } else {
         BidRequest bidRequest;
         if (failed) {
            bidRequest = null;
         } else {
            bidRequest = (BidRequest)result;
         }

         if (bidRequest != null) {
            AdContext context = bidRequest.getContext();
            if (context != null) {
               index = context.getIndex();
            }
         }

         return index;
      }
   }

   /**
    * Has no body; calling it only forces class initialization, which creates INSTANCE.
    */
   public static void init() {
   }
}
