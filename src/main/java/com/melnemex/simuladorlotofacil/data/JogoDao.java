package com.melnemex.simuladorlotofacil.data;

import kotlinx.coroutines.flow.Flow;

import com.melnemex.simuladorlotofacil.model.Jogo;

import kotlin.coroutines.Continuation;

public interface JogoDao {
    Object insert(Jogo jogo,Continuation $completion);
    Flow getJogos();
    Flow getJogosPaged(int offset,int limit);
    Object delete(Jogo jogo,Continuation $completion);
    /**
     * deleteAll neither suspends nor returns a Flow, so it runs on the caller's thread.
     */
    void deleteAll();
    Object findByNumeroJogo(String numeroJogo,Continuation $completion);
}
