import ru.alvonor.wrewards.RewardStore;

// Arguments: pairs of a reward name and seconds; a last name without seconds is only looked up.
public class Example {

    public static void main(String[] args) {
        RewardStore store = new RewardStore((byte) 0, 0, 0);
        for (int i = 0; i + 1 < args.length; i += 2) {
            store.store(0, (byte) 0, args[i], Integer.parseInt(args[i + 1]), 0);
        }
        for (int i = 0; i < args.length; i += 2) {
            System.out.println(args[i] + ": " + store.check(args[i], 0, 'k', 0) + ", "
                    + store.getRemaining(args[i], 0, (short) 0, (short) 0));
        }
        System.out.println("cache size: " + store.cache((short) 0, 0, (short) 0).size());
    }
}
