#!/usr/bin/env python3
"""Stand-in for the lottery results API, which can't be reached from here.

Serves, under any base path, as JSON in the field names of model/Lotofacil.kt:
  GET <base>/lotofacil           the stored draw with the highest numero
  GET <base>/lotofacil/<numero>  that draw, or 404 when it isn't stored
The draws come from draws.json beside this file (or the file given as second argument).

usage: python3 stubs/api/server.py PORT [DATA_FILE]
The app reaches it with -Dlotofacil.api.url=http://127.0.0.1:PORT/portaldeloterias/api/
"""
import json, os, re, sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))


def load(path):
    with open(path, encoding='utf-8') as f:
        return {int(d['numero']): d for d in json.load(f)}


class Handler(BaseHTTPRequestHandler):
    draws = {}

    def do_GET(self):
        path = self.path.split('?')[0].rstrip('/')
        m = re.search(r'/lotofacil(?:/(\d+))?$', path)
        if not m:
            return self.reply(404, {'mensagem': 'recurso não encontrado'})
        numero = int(m.group(1)) if m.group(1) else max(self.draws, default=None)
        draw = self.draws.get(numero)
        if draw is None:
            return self.reply(404, {'mensagem': 'concurso não encontrado'})
        self.reply(200, draw)

    def reply(self, status, body):
        data = json.dumps(body, ensure_ascii=False).encode('utf-8')
        self.send_response(status)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, fmt, *args):
        sys.stderr.write('stub api: ' + fmt % args + '\n')


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8089
    Handler.draws = load(sys.argv[2] if len(sys.argv) > 2 else os.path.join(HERE, 'draws.json'))
    server = ThreadingHTTPServer(('127.0.0.1', port), Handler)
    print(f'stub api listening on http://127.0.0.1:{server.server_port}/portaldeloterias/api/', flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
