/*
 * Declares the operations of a stream of primitive double values. Intermediate steps such as map,
 * distinct, sorted, limit, skip and peek return another DoubleStream, so calls chain without
 * boxing. Terminal steps such as forEach, toArray, reduce, collect, sum, count and findFirst
 * consume the stream and produce a result.
 */
package j$.util.stream;

import j$.util.PrimitiveIterator$OfDouble;

import java.util.function.BiConsumer;
import java.util.function.DoubleBinaryOperator;
import java.util.function.DoubleConsumer;
import java.util.function.DoubleFunction;
import java.util.function.DoubleUnaryOperator;
import java.util.function.ObjDoubleConsumer;
import java.util.function.Supplier;

public interface DoubleStream extends BaseStream<Double, DoubleStream>
{
    DoubleStream d(a_2 p);

    DoubleStream map(DoubleUnaryOperator mapper);

    Stream mapToObj(DoubleFunction mapper);

    IntStream u();

    LongStream j();

    DoubleStream c();

    DoubleStream distinct();

    DoubleStream sorted();

    DoubleStream limit(long maxSize);

    DoubleStream skip(long n);

    DoubleStream peek(DoubleConsumer action);

    void forEach(DoubleConsumer action);

    void forEachOrdered(DoubleConsumer action);

    double[] toArray();

    /**
     * For an empty stream the result is identity itself; otherwise op folds each value into the
     * running result, starting from identity.
     */
    double reduce(double identity, DoubleBinaryOperator op);

    j$.util.B reduce(DoubleBinaryOperator op);

    /**
     * supplier creates a result container, accumulator adds each double to it, and combiner merges
     * two partial containers.
     */
    Object collect(Supplier supplier, ObjDoubleConsumer accumulator, BiConsumer combiner);

    double sum();

    j$.util.B min();

    j$.util.B max();

    long count();

    j$.util.B average();

    j$.util.x summaryStatistics();

    boolean p();

    boolean y();

    boolean i();

    j$.util.B findFirst();

    j$.util.B findAny();

    Stream boxed();

    DoubleStream sequential();

    DoubleStream parallel();

    PrimitiveIterator$OfDouble iterator_2();

    j$.util.T spliterator_2();

    DoubleStream a();

    DoubleStream b();
}
