package api;

import com.pelbezo.core.model.AddGameChallengeModel;
import com.pelbezo.core.model.DeleteGameChallengeModel;
import com.pelbezo.core.model.GameChallengesModel;
import com.pelbezo.core.model.UpdateGameStatusModel;

import kotlin.coroutines.Continuation;

public interface GameChallengeApi {
    Object addGameChallenge(
            String receiverId,
            Continuation<? super AddGameChallengeModel> continuation
    );
    /**
     * Play, update and cancel all identify a challenge by the same gameId and gameKey pair.
     */
    Object sendPlayGameRequest(
            int gameId,
            String gameKey,
            Continuation<? super UpdateGameStatusModel> continuation
    );
    Object updateGameStatus(
            int gameId,
            String gameKey,
            Continuation<? super UpdateGameStatusModel> continuation
    );
    /**
     * Unlike play and update, this uses a raw continuation, so its result is untyped.
     */
    Object cancelGameChallenge(
            int gameId,
            String gameKey,
            Continuation continuation
    );
    Object getGameChallenges(
            int page,
            int limit,
            Continuation<? super GameChallengesModel> continuation
    );
    /**
     * gameId is a String here but an int in the other calls, so callers convert it before
     * deleting.
     */
    Object deleteGameChallenge(
            String gameId,
            Continuation<? super DeleteGameChallengeModel> continuation
    );
}
