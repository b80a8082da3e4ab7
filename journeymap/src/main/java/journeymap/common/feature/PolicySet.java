/*
 * Keeps one allow-or-deny Policy per Feature for one dimension. A default Policy is created the
 * first time a feature is queried, and it is replaced whenever a new Policy is set. Each read and
 * write of the map and of the optional audit queue of recent changes is synchronized on policyMap.
 * inflate fills in every feature of PlayerFeatures.ALL before the map is copied or written out,
 * and JSON goes through a shared Gson that renders Feature keys with FeatureSerializer.
 */
package journeymap.common.feature;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.EvictingQueue;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.ParametersAreNonnullByDefault;

import journeymap.common.api.feature.Feature;

/**
 * Collection of Feature policies (feature-allowed or feature-denied)
 */
@ParametersAreNonnullByDefault
public class PolicySet
{
    /**
     * Built once on first use. Complex map key serialization sends Feature keys through the
     * adapter, which emits strings, so the map stays a JSON object.
     */
    private static final Supplier<Gson> GSON = Suppliers.memoize(() -> {
        FeatureSerializer fs = new FeatureSerializer();
        return new GsonBuilder()
                .registerTypeAdapter(Feature.Action.class, fs)
                .registerTypeAdapter(Feature.Display.class, fs)
                .registerTypeAdapter(Feature.Radar.class, fs)
                .registerTypeAdapter(Feature.MapType.class, fs)
                .registerTypeAdapter(Feature.class, fs)
                .enableComplexMapKeySerialization()
                .create();
    });

    private final int dimension;
    private final IdentityHashMap<Feature, Policy> policyMap = new IdentityHashMap<>();
    /**
     * Null disables auditing, and when the queue is full the oldest entry is dropped. Being
     * transient, it is left out of JSON, so a set read by fromJson has none.
     */
    private transient EvictingQueue<Policy> auditQueue = null;

    /**
     * Instantiate a new PolicySet from the given json
     *
     * @param json JSON to load
     * @return policy set
     */
    public static PolicySet fromJson(String json)
    {
        return GSON.get().fromJson(json, PolicySet.class);
    }

    /**
     * Constructor
     *
     * @param dimension      the dimension
     * @param auditQueueSize size of recent changes to keep track of
     */
    public PolicySet(int dimension, int auditQueueSize)
    {
        this.dimension = dimension;
        if (auditQueueSize > 0)
        {
            this.auditQueue = EvictingQueue.create(auditQueueSize);
        }
    }

    public boolean isAllowed(Feature feature)
    {
        return getPolicy(feature).isAllowed();
    }

    public void setPolicies(Map<Feature, Policy> policyMap)
    {
        // The keys are ignored, and each policy is stored under its own getFeature().
        policyMap.forEach((feature, policy) -> setPolicy(policy));
    }

    public Policy setAllowed(Feature feature, boolean allowed, String origin)
    {
        return setPolicy(Policy.update(origin, feature, allowed));
    }

    private Policy getPolicy(Feature feature)
    {
        synchronized (policyMap)
        {
            // Creating the default inside computeIfAbsent under the lock gives a feature one
            // default policy, which is also recorded in the audit queue.
            return policyMap.computeIfAbsent(feature, feat -> {
                Policy policy = Policy.initialize(feature);
                if (auditQueue != null)
                {
                    auditQueue.add(policy);
                }
                return policy;
            });
        }
    }

    private Policy setPolicy(Policy policy)
    {
        synchronized (policyMap)
        {
            policyMap.put(policy.getFeature(), policy);
            if (auditQueue != null)
            {
                auditQueue.add(policy);
            }
        }
        return policy;
    }


    public int getDimension()
    {
        return dimension;
    }

    public void reset()
    {
        // Every feature in ALL is replaced by its reset policy, and each reset lands in the audit
        // queue.
        PlayerFeatures.ALL.forEach(feature -> setPolicy(Policy.reset(feature)));
    }

    public void update(PolicySet other)
    {
        // getPolicyMap inflates the other set first, so every feature in ALL is copied over.
        setPolicies(other.getPolicyMap());
    }

    public void update(Map<Feature, Boolean> featureMap, String origin)
    {
        featureMap.forEach(
                (feature, allowed) -> setAllowed(feature, allowed, origin)
        );
    }

    public Map<Feature, Boolean> getPermissionMap()
    {
        // Features of different nested enums can't be compared directly: order by enum, then constant.
        TreeMap<Feature, Boolean> map = new TreeMap<>(Comparator.comparing((Feature feature) -> ((Enum<?>) feature).getDeclaringClass().getName())
                .thenComparingInt(feature -> ((Enum<?>) feature).ordinal()));
        synchronized (policyMap)
        {
            // There is no inflate here, so only features already queried or set appear.
            policyMap.forEach((feature, policy) -> map.put(feature, policy.isAllowed()));
        }
        return map;
    }

    public Map<Feature, Policy> getPolicyMap()
    {
        // inflate runs before the lock is taken, because isAllowed locks separately for each
        // feature.
        inflate();
        synchronized (policyMap)
        {
            return new IdentityHashMap<>(policyMap);
        }
    }

    public List<Policy> getAuditQueue()
    {
        synchronized (policyMap)
        {
            return auditQueue != null ? new ArrayList<>(auditQueue) : Collections.EMPTY_LIST;
        }
    }

    public String toJson()
    {
        inflate();
        synchronized (policyMap)
        {
            // Holding the lock stops the map from changing while Gson walks it.
            return GSON.get().toJson(this);
        }
    }

    /**
     * Ensures every known feature has a policy entry.
     */
    public void inflate()
    {
        // isAllowed is called for its side effect: it creates each missing default, which also
        // enters the audit queue.
        PlayerFeatures.ALL.forEach(this::isAllowed);
    }
}
