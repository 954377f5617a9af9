package eventdb;

/** Stands for the transport runtime's store of dropped-event counts; the merged code calls it through EventDatabase. */
public interface DropCounter {
}
