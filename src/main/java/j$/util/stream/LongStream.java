/*
 * Declares the operations of a stream of primitive long values. Intermediate methods return
 * another LongStream so calls chain, conversions lead to DoubleStream, Stream or IntStream, and
 * terminal methods such as forEach, toArray, reduce, collect, sum, count and min consume the
 * stream to produce a result.
 */
package j$.util.stream;

import j$.util.PrimitiveIterator$OfLong;

import java.util.function.BiConsumer;
import java.util.function.LongBinaryOperator;
import java.util.function.LongConsumer;
import java.util.function.LongFunction;
import java.util.function.ObjLongConsumer;
import java.util.function.Supplier;

public interface LongStream extends BaseStream<Long, LongStream>
{
    LongStream a();

    LongStream b();

    LongStream d(a_2 p);

    Stream mapToObj(LongFunction mapper);

    IntStream x();

    DoubleStream l();

    LongStream distinct();

    LongStream sorted();

    LongStream limit(long maxSize);

    LongStream skip(long n);

    LongStream peek(LongConsumer action);

    void forEach(LongConsumer action);

    void forEachOrdered(LongConsumer action);

    long[] toArray();

    /**
     * An empty stream yields identity unchanged, so a summing fold should pass 0.
     */
    long reduce(long identity, LongBinaryOperator op);

    j$.util.D reduce(LongBinaryOperator op);

    Object collect(Supplier supplier, ObjLongConsumer accumulator, BiConsumer combiner);

    long sum();

    j$.util.D min();

    j$.util.D max();

    long count();

    j$.util.B average();

    j$.util.A summaryStatistics();

    boolean n();

    boolean w();

    boolean r();

    j$.util.D findFirst();

    j$.util.D findAny();

    Stream boxed();

    LongStream sequential();

    LongStream parallel();

    PrimitiveIterator$OfLong iterator_2();

    j$.util.Z spliterator_2();

    /**
     * Widens each long to a double; magnitudes above 2^53 can lose precision, e.g.
     * 9007199254740993 becomes 9007199254740992.
     */
    DoubleStream asDoubleStream();

    LongStream e();

    LongStream c();
}
