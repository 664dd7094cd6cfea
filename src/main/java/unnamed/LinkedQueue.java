package unnamed;

public final class LinkedQueue {

    public Task head;
    public Task tail;

    /**
     * Places task at tail of queue.
     */
    public synchronized void enqueue(Task task) {
        if (task == null) {
            throw new NullPointerException("null cannot be enqueued");
        }

        if (tail != null) {
            tail.next = task;
            tail = task;
        } else if (head == null) {
            tail = task;
            head = task;
        } else {
            throw new IllegalStateException("Head present, but no tail");
        }

        notifyAll();
    }

    /**
     * Removes task from head of queue.
     *
     * @return the task at head of queue
     */
    public synchronized Task dequeue() {
        Task r = head;

        if (r != null) {
            head = r.next;
            if (head == null) {
                tail = null;
            }
        }

        return (r);
    }

    /**
     * Waits once for up to the given time if the queue is empty, then removes the head task.
     */
    public synchronized Task dequeueWithTimeout(int millis) throws InterruptedException {
        if (head == null) {
            wait(millis);
        }

        return dequeue();
    }
}
