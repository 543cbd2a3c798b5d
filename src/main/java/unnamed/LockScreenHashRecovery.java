/*
 * Hashes the passcode using the backup's lock screen hash parameters, then uses the hash to
 * recover keys. When a cloud flag enables it, recovery goes first through the key retrieval
 * client; when the flag is off or that attempt fails, it goes through the migrate helper
 * connection. invokeSuspend is a state machine on label: 0 parses the parameters, stores the
 * mapped algorithm code in the view model's state, hashes the passcode and starts the client
 * attempt; 1 resumes after that attempt; 2 resumes after the fallback. The hash and the parsed
 * parameters survive suspension in savedResult and scope. Hashing errors are not caught here and
 * leave the coroutine through rethrow.
 */
package unnamed;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.accounts.Account;
import android.content.ComponentName;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

final class LockScreenHashRecovery extends SuspendLambda implements Function2<Object, Object, Object> {
    final BackupDetails recoveryState;

    final KeyRecoveryViewModel viewModel;

    final byte[] passcodeBytes;

    final Account account;

    final ComponentName component;
    /**
     * Holds the computed hash while the client attempt is suspended; it is cleared before the
     * fallback starts.
     */
    Object savedResult;

    int label;
    /**
     * Holds the CoroutineScope given to create, then is reused to keep the parsed
     * LockScreenHashInfo across the label 1 suspension.
     */
    private Object scope;

    public LockScreenHashRecovery(BackupDetails recoveryState, KeyRecoveryViewModel viewModel, byte[] passcodeBytes, Account account, ComponentName component, Continuation continuation) {
        super(2, continuation);
        this.recoveryState = recoveryState;
        this.viewModel = viewModel;
        this.passcodeBytes = passcodeBytes;
        this.account = account;
        this.component = component;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((LockScreenHashRecovery) create).invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LockScreenHashRecovery lockScreenHashRecovery = new LockScreenHashRecovery(recoveryState, viewModel, passcodeBytes, account, component, continuation);
        // The scope argument is kept so that label 0 can read it from the field.
        lockScreenHashRecovery.scope = obj;
        return lockScreenHashRecovery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            boolean recovered;
            Object byteResult;
            LockScreenHashInfo hashInfo;
            done: {
                Object outcome;
                result: {
                    Throwable error;
                    failed: {
                        if (label != 0) {
                            if (label != 1) {
                                // Label 2: the fallback has finished, and any failure it delivered
                                // is thrown here.
                                CollectionUtils2.throwOnFailure(obj);
                                return Unit.INSTANCE;
                            }
                            // Resumed after the key retrieval client attempt.
                            byteResult = this.savedResult;
                            // At this point scope holds the parsed hash info, not a
                            // CoroutineScope; both fields were filled just before the suspension.
                            hashInfo = (LockScreenHashInfo) this.scope;
                            try {
                                // A failure from the client attempt becomes a failed outcome that
                                // is logged, after which the fallback runs with the saved hash.
                                CollectionUtils2.throwOnFailure(obj);
                            } catch (Throwable resumeError) {
                                error = resumeError;
                                break failed;
                            }
                        } else {
                            CollectionUtils2.throwOnFailure(obj);
                            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                            FileIdentifier serializedParams = this.recoveryState.serializedParams;
                            ProtoRegistry registry = ProtoRegistry.getInstance();
                            // A parse exception here is not caught locally; it leaves through
                            // rethrow.
                            hashInfo = ProtoMessage2.parseFrom(LockScreenHashInfo.DEFAULT_INSTANCE, serializedParams, registry);
                            RestoreProgress state = this.viewModel.getState();
                            int algorithm = hashInfo.hashAlgorithm;
                            int repeatCode = CustomD2DProtos.mapRepeatCode(algorithm);
                            // A mapped code of 0 becomes 1, both for the state and for the hashing
                            // parameters. The parameters then use the code minus one, so mapped
                            // code 2 selects algorithm 1 (SHA-256) and mapped code 4 selects
                            // algorithm 3.
                            state.state = repeatCode == 0 ? 1 : repeatCode;
                            int repeatCode2 = CustomD2DProtos.mapRepeatCode(algorithm);
                            if (repeatCode2 == 0) {
                                repeatCode2 = 1;
                            }
                            byte[] salt = hashInfo.salt.toByteArray();
                            int iterations = hashInfo.iterations;
                            repeatCode2--;
                            HashingParams hashingParams = new HashingParams(repeatCode2, salt, iterations);
                            byte[] passcodeBytes = this.passcodeBytes;
                            int hashAlgorithm = hashingParams.algorithm;
                            recovered = false;
                            byte[] hash;
                            // Only algorithms 1 and 3 are handled. Any other value, including 0
                            // from a mapped code of 0 or 1, throws NoSuchAlgorithmException.
                            if (hashAlgorithm != 1) {
                                if (hashAlgorithm != 3) {
                                    String message = String.format(Locale.US,
                                            "Lock screen hash algorithm %d not supported", hashingParams.algorithm);
                                    throw new NoSuchAlgorithmException(message);
                                }
                                // Memory-hard derivation: expand, mix each 1 KiB block with cost N, then compress.
                                byte[] hashSalt = hashingParams.salt;
                                int cost = hashingParams.iterations;
                                // cost is the iteration count from the parameters and sets the
                                // size of the history array, so it must be greater than 1.
                                if (cost <= 1) {
                                    throw new IllegalArgumentException("Cost parameter N must be > 1.");
                                }
                                byte[] derived = ScryptPrimitives.e(passcodeBytes, hashSalt, 1024);
                                int wordCount;
                                int wordIndex;
                                int byteIndex;
                                int[] words;
                                try {
                                    // Each int takes four bytes, so a 1024-byte array gives 256
                                    // words, exactly one block for the mixing loop.
                                    wordCount = derived.length >>> 2;
                                    words = new int[wordCount];
                                    wordIndex = 0;
                                    byteIndex = 0;
                                } catch (Throwable setupError) {
                                    words = null;
                                    ScryptPrimitives.a(derived);
                                    ScryptPrimitives.b(words);
                                    throw setupError;
                                }
                                try {
                                    for (; wordIndex < wordCount; wordIndex++) {
                                        // Bytes are read little-endian. The top byte needs no
                                        // mask, because shifting it left by 24 drops its
                                        // sign-extension bits.
                                        words[wordIndex] = derived[byteIndex] & 0xff | (derived[byteIndex + 1] & 0xff) << 8
                                                | (derived[byteIndex + 2] & 0xff) << 16 | derived[byteIndex + 3] << 24;
                                        byteIndex += 4;
                                    }
                                    // Each pass works on 256 words. The arraycopy calls need the
                                    // word count to be a multiple of 256, otherwise they throw
                                    // IndexOutOfBoundsException.
                                    for (int blockStart = 0; blockStart < wordCount; blockStart += 256) {
                                        int[] scratch1 = new int[16];
                                        int[] scratch2 = new int[16];
                                        int[] scratch3 = new int[256];
                                        int[] block = new int[256];
                                        // history keeps one 256-int snapshot per iteration, so
                                        // memory grows with cost. For example, cost 16384 holds
                                        // 16384 copies of 1 KiB, which is 16 MiB.
                                        int[][] history = new int[cost][];
                                        try {
                                            System.arraycopy(words, blockStart, block, 0, 256);
                                            for (int i = 0; i < cost; i++) {
                                                int[] copy = new int[256];
                                                // The snapshot is taken before f is called on block,
                                                // so history[i] holds the block as it was before the
                                                // ith call.
                                                System.arraycopy(block, 0, copy, 0, 256);
                                                history[i] = copy;
                                                ScryptPrimitives.f(block, scratch1, scratch2, scratch3);
                                            }
                                            // For any cost above 1, the AND keeps the index in 0
                                            // to cost - 1. For cost 8, mask 7 takes the low three
                                            // bits of word 240.
                                            int mask = cost - 1;
                                            for (int i = 0; i < cost; i++) {
                                                ScryptPrimitives.d(block, history[block[240] & mask], 0, block);
                                                ScryptPrimitives.f(block, scratch1, scratch2, scratch3);
                                            }
                                            // The mixed block is written back over its words. All
                                            // words are then turned back into bytes in the same
                                            // little-endian order.
                                            System.arraycopy(block, 0, words, blockStart, 256);
                                        } finally {
                                            // The finally block passes the snapshots and working
                                            // arrays to c whether or not mixing succeeded.
                                            ScryptPrimitives.c(history);
                                            ScryptPrimitives.c(new int[][]{block, scratch1, scratch2, scratch3});
                                        }
                                    }
                                    int outIndex = 0;
                                    for (int i = 0; i < wordCount; i++) {
                                        int word = words[i];
                                        derived[outIndex] = (byte) word;
                                        derived[outIndex + 1] = (byte) (word >>> 8);
                                        derived[outIndex + 2] = (byte) (word >>> 16);
                                        derived[outIndex + 3] = (byte) (word >> 24);
                                        outIndex += 4;
                                    }
                                    // derived now holds the mixed bytes and is passed to e with
                                    // 32. On any error, the catch below passes derived and words
                                    // to a and b before rethrowing.
                                    hash = ScryptPrimitives.e(passcodeBytes, derived, 32);
                                } catch (Throwable mixError) {
                                    ScryptPrimitives.a(derived);
                                    ScryptPrimitives.b(words);
                                    throw mixError;
                                }
                                // The same a and b calls run on the success path, after hash has
                                // been computed.
                                ScryptPrimitives.a(derived);
                                ScryptPrimitives.b(words);
                            } else {
                                // Salted SHA-256 over little-endian length-prefixed salt and passcode.
                                byte[] hashSalt = hashingParams.salt;
                                int passcodeLength = passcodeBytes.length;
                                int saltLength = hashSalt.length;
                                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                                // Buffer layout for a 16-byte salt and a 6-byte passcode: 4-byte
                                // salt length, 16 salt bytes, 4-byte passcode length, 6 passcode
                                // bytes, 30 bytes in all. The 8 covers the two length ints.
                                ByteBuffer buffer = ByteBuffer.allocate(saltLength + passcodeLength + 8);
                                // Little-endian order applies to the two putInt calls; for salt
                                // length 16, the first four bytes are 10 00 00 00 in hex.
                                buffer.order(ByteOrder.LITTLE_ENDIAN);
                                buffer.putInt(saltLength);
                                buffer.put(hashSalt);
                                buffer.putInt(passcodeLength);
                                buffer.put(passcodeBytes);
                                // The buffer was allocated at exactly the size that the puts fill,
                                // so array() adds no trailing bytes to the hash.
                                hash = digest.digest(buffer.array());
                            }
                            byteResult = hash;
                            // With the flag off, recovered stays false and only the fallback runs.
                            // guess: the flag is the Folsom key retrieval switch (recovery through KeyRecoveryViewModel)
                            if (!CloudFlagsProvider.INSTANCE.getFlags().isUseFolsomKeyRetrievalClient()) {
                                break done;
                            }
                            KeyRecoveryViewModel viewModel2 = this.viewModel;
                            Account account = this.account;
                            BackupDetails recoveryState2 = this.recoveryState;
                            Object clientOutcome;
                            try {
                                // The parsed info and the hash are stored in fields before label 1
                                // so they can be restored after a suspension; local variables do
                                // not survive it.
                                this.scope = hashInfo;
                                this.savedResult = byteResult;
                                this.label = 1;
                                KeyRetrievalClientRecovery keyRetrievalClientRecovery = new KeyRetrievalClientRecovery(viewModel2, recoveryState2, account, hash, hashInfo, null);
                                // The client attempt runs on the view model's dispatcher; its
                                // result is Unit when it finished without suspending.
                                Object contextResult = BuildersKt.withContext(viewModel2.dispatcher, keyRetrievalClientRecovery, this);
                                clientOutcome = contextResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : contextResult;
                            } catch (Throwable clientError) {
                                // An exception thrown while starting the attempt is handled like a
                                // failed attempt: it is logged, then the fallback runs.
                                error = clientError;
                                byteResult = hash;
                                break failed;
                            }
                            if (clientOutcome == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                            byteResult = hash;
                        }
                        try {
                            // Reaching this point means the attempt completed, so the outcome is
                            // success.
                            outcome = Unit.INSTANCE;
                            break result;
                        } catch (Throwable outcomeError) {
                            error = outcomeError;
                        }
                    }
                    // The failure is wrapped as a Result failure so that the logging below can
                    // extract its cause.
                    outcome = CollectionUtils2.createFailure(error);
                }
                if (Failures.isSuccess(outcome)) {
                    ((LogBuilder) KeyRecoveryViewModel.logger.atInfo()
                            .withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/viewmodel/KeyRecoveryViewModel",
                            "startKeyRecovery$<anonymous>$<anonymous>", 195, "KeyRecoveryViewModel.kt"))
                            .log("Key recovery using key retrieval client was successful");
                }
                Throwable failure = Failures.exceptionOrNull(outcome);
                if (failure != null) {
                    ((LogBuilder) ((LogBuilder) KeyRecoveryViewModel.logger.atSevere()).withCause(failure)
                            .withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/viewmodel/KeyRecoveryViewModel",
                            "startKeyRecovery$<anonymous>$<anonymous>", 198, "KeyRecoveryViewModel.kt"))
                            .log("Key recovery using key retrieval client failed");
                }
                // recovered is true only when the client attempt ran and succeeded, and that skips
                // the fallback.
                recovered = Failures.isSuccess(outcome);
            }
            if (!recovered) {
                // Fall back to the migrate helper connection.
                KeyRecoveryViewModel viewModel3 = this.viewModel;
                Account account2 = this.account;
                BackupDetails recoveryState3 = this.recoveryState;
                ComponentName component = this.component;
                // The fields are cleared so that the fallback's resume at label 2 carries nothing
                // from the client attempt.
                this.scope = null;
                this.savedResult = null;
                this.label = 2;
                // The fallback gets the hash and parsed hash info from step 0, whether the flag
                // was off or the client attempt failed.
                byte[] hash = (byte[]) byteResult;
                MigrateHelperRecovery migrateHelperRecovery = new MigrateHelperRecovery(viewModel3, account2, recoveryState3, hash, hashInfo, component, null);
                Object outcome2 = BuildersKt.withContext(viewModel3.dispatcher, migrateHelperRecovery, this);
                if ((outcome2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : outcome2) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // rethrow throws the Throwable unchanged, so checked exceptions such as
            // NoSuchAlgorithmException leave invokeSuspend unwrapped even though it declares none.
            throw rethrow(error);
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept throwing any Throwable. The return type
     * only exists so that callers can write throw rethrow(error).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
