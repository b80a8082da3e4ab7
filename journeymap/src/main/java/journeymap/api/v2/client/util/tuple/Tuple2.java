package journeymap.api.v2.client.util.tuple;

/**
 * A pair of values.
 */
public record Tuple2<A, B>(A a, B b) {
}
