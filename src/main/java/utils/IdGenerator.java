package utils;

import util.RandomProvider;

/** Client-side message ids: 20 characters drawn from digits and both letter cases (62 symbols). */
public final class IdGenerator {
    private static final String ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    private IdGenerator() {
    }

    public static String generateId() {
        StringBuilder id = new StringBuilder(20);
        for (int i = 0; i < 20; i++) {
            id.append(ALPHABET.charAt(RandomProvider.random.nextInt(ALPHABET.length())));
        }
        return id.toString();
    }
}
