package com.melnemex.simuladorlotofacil.repository;

import kotlinx.coroutines.flow.Flow;

import com.melnemex.simuladorlotofacil.model.Jogo;

import kotlin.coroutines.Continuation;

public interface IJogoRepository {
    Object insertJogo(Jogo jogo, Continuation $completion);
    Flow getAllJogos();

    /**
     * Suspends, unlike the Flow-returning JogoDao.getJogosPaged, which takes the same offset and
     * limit.
     */
    Object getJogosPaged(int offset,int limit, Continuation $completion);
    Object deleteJogo(Jogo jogo, Continuation $completion);
    Object deleteAllJogos(Continuation $completion);
    Object jogoExists(String numeroJogo,Continuation $completion);

}
