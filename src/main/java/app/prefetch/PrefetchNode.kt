package app.prefetch

/** Stands for the lazy layout's prefetch scheduler; the program never constructs one. */
interface PrefetchNode {
    fun schedule(ticket: Ticket)
}
